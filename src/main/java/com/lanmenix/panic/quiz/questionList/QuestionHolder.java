/*
 * Pairs a question with its score record for one list row.
 */
package com.lanmenix.panic.quiz.questionList;

import com.lanmenix.panic.quiz.model.Question;
import com.lanmenix.panic.quiz.model.QuestionScore;

class QuestionHolder {
    public Question question;
    public QuestionScore questionScore;
}
