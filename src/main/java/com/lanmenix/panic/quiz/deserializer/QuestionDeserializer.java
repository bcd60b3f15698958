/*
 * Builds a Question from a JSON object by copying its four fields: question_id, s_id, keyed and
 * text. It then sets answer to NOT_ANSWERED and score to -1, so every parsed question starts out
 * unanswered.
 */
package com.lanmenix.panic.quiz.deserializer;

import com.lanmenix.panic.quiz.model.Question;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class QuestionDeserializer implements JsonDeserializer<Question> {
    @Override
    public Question deserialize(final JsonElement src, final Type srcType,
                                final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = src.getAsJsonObject();
        Question question = new Question();
        // JsonObject.get returns null for an absent key, so a missing field throws a
        // NullPointerException here instead of leaving a default.
        question.question_id = jsonObject.get("question_id").getAsString();
        question.s_id = jsonObject.get("s_id").getAsString();
        question.keyed = jsonObject.get("keyed").getAsBoolean();
        question.text = jsonObject.get("text").getAsString();
        question.answer = Question.NOT_ANSWERED;
        question.score = -1;
        return question;
    }
}
