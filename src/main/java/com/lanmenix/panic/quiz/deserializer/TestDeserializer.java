/*
 * Builds a Quiz from one JSON object. The scales array is copied element by element into a String
 * array, required keys fill the other fields, and completed is set to false.
 */
package com.lanmenix.panic.quiz.deserializer;

import com.lanmenix.panic.quiz.model.Quiz;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TestDeserializer implements JsonDeserializer<Quiz> {
    @Override
    public Quiz deserialize(final JsonElement src, final Type srcType,
                             final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = src.getAsJsonObject();
        JsonArray jsonIdsArray = jsonObject.get("scales").getAsJsonArray();
        // Order follows the JSON array. For example, ["a","b"] gives scales[0]="a" and
        // scales[1]="b", and an empty array gives a zero-length array.
        String[] scales = new String[jsonIdsArray.size()];
        for(int i=0; i<scales.length; i++){
            scales[i] = jsonIdsArray.get(i).getAsString();
        }

        Quiz quiz = new Quiz();
        quiz.id = jsonObject.get("id").getAsString();
        quiz.name = jsonObject.get("name").getAsString();
        quiz.scales = scales;
        quiz.info = jsonObject.get("info").getAsString();
        quiz.question_count = jsonObject.get("question_count").getAsInt();
        quiz.scale_count = jsonObject.get("scale_count").getAsInt();
        // Completion is never read from the JSON, so every parsed Quiz starts out not completed,
        // whatever the input holds.
        quiz.completed = false;

        return quiz;
    }
}
