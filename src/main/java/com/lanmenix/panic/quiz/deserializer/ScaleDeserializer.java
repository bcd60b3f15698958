/*
 * Builds a Scale from one JSON object, first copying the question_list array into a String array
 * and then filling the remaining fields from required keys.
 */
package com.lanmenix.panic.quiz.deserializer;

import com.lanmenix.panic.quiz.model.Scale;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ScaleDeserializer implements JsonDeserializer<Scale> {
    @Override
    public Scale deserialize(final JsonElement src, final Type srcType,
                             final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = src.getAsJsonObject();
        JsonArray jsonQuestionArray = jsonObject.get("question_list").getAsJsonArray();
        // Questions keep their JSON order, and an empty array yields a zero-length array. A
        // missing question_list makes get return null, so getAsJsonArray throws before any Scale
        // is created.
        String[] questions = new String[jsonQuestionArray.size()];
        for(int i=0; i<questions.length; i++){
            questions[i] = jsonQuestionArray.get(i).getAsString();
        }

        Scale scale = new Scale();
        scale.scale_id = jsonObject.get("scale_id").getAsString();
        scale.trait_title = jsonObject.get("trait_title").getAsString();
        scale.scale_name = jsonObject.get("scale_name").getAsString();
        // The count is taken from the JSON as given and is not checked against questions.length.
        scale.scale_question_count = jsonObject.get("scale_question_count").getAsInt();
        scale.accuracy = jsonObject.get("accuracy").getAsInt();
        scale.questions = questions;

        return scale;
    }
}
