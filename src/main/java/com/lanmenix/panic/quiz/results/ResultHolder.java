/*
 * Mutable pairing of a Result with its ScaleScore, forming one list row.
 */
package com.lanmenix.panic.quiz.results;

import com.lanmenix.panic.quiz.model.Result;
import com.lanmenix.panic.quiz.model.ScaleScore;

public class ResultHolder {
  public Result result;
  public ScaleScore scaleScore;
}
