/*
 * Turns one JSON object into a Result when Gson maps data to that type, reading every required key
 * first, then each optional key only if it is present, and setting score last. The context
 * argument is never used, so every value is pulled straight from the object by hand instead of
 * being handed back to Gson.
 */
package com.lanmenix.panic.quiz.deserializer;

import android.util.Log;

import com.lanmenix.panic.quiz.model.Result;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ResultsDeserializer implements JsonDeserializer<Result> {
    @Override
    public Result deserialize(final JsonElement src, final Type srcType,
                              final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = src.getAsJsonObject();

        // Log the raw JSON to see what's being parsed
        Log.d("RESULT_JSON_RAW", "Deserializing: " + jsonObject.toString());

        // Each required key must exist. JsonObject.get returns null for a missing key, so the
        // chained getAsString or getAsInt call throws and the whole parse fails.
        Result result = new Result();
        result.id = jsonObject.get("id").getAsString();
        result.scale_id = jsonObject.get("scale_id").getAsString();
        result.description = jsonObject.get("description").getAsString();
        result.high_text = jsonObject.get("high_text").getAsString();
        result.low_text = jsonObject.get("low_text").getAsString();
        result.average_text = jsonObject.get("average_text").getAsString();
        // getAsInt also accepts a numeric string, so "10" becomes 10, while a non-numeric string
        // throws a NumberFormatException.
        result.score_low = jsonObject.get("score_low").getAsInt();
        result.score_high = jsonObject.get("score_high").getAsInt();
        result.scale_name = jsonObject.get("scale_name").getAsString();
        result.trait_title = jsonObject.get("trait_title").getAsString();
        result.question_count = jsonObject.get("question_count").getAsInt();

        // Optional fields
        if (jsonObject.has("article_title_high")) {
            // When an optional key is absent, its field keeps whatever value the new Result was
            // constructed with. has() is still true for a key whose value is JSON null, and
            // getAsString on that null throws UnsupportedOperationException.
            result.article_title_high = jsonObject.get("article_title_high").getAsString();
        }
        if (jsonObject.has("article_link_high")) {
            result.article_link_high = jsonObject.get("article_link_high").getAsString();
        }
        if (jsonObject.has("article_title_low")) {
            result.article_title_low = jsonObject.get("article_title_low").getAsString();
        }
        if (jsonObject.has("article_link_low")) {
            result.article_link_low = jsonObject.get("article_link_low").getAsString();
        }
        if (jsonObject.has("app_title")) {
            result.app_title = jsonObject.get("app_title").getAsString();
        }
        if (jsonObject.has("app_link")) {
            result.app_link = jsonObject.get("app_link").getAsString();
        }
        if (jsonObject.has("app_link_high")) {
            // These three flags are read as booleans. A string primitive is parsed with
            // Boolean.parseBoolean, so "true" in any letter case gives true and any other text
            // gives false.
            result.app_link_high = jsonObject.get("app_link_high").getAsBoolean();
        }
        if (jsonObject.has("app_link_low")) {
            result.app_link_low = jsonObject.get("app_link_low").getAsBoolean();
        }
        if (jsonObject.has("app_link_average")) {
            result.app_link_average = jsonObject.get("app_link_average").getAsBoolean();
        }
        if (jsonObject.has("url_average")) {
            result.url_average = jsonObject.get("url_average").getAsString();
        }
        if (jsonObject.has("thumbnail_url_average")) {
            result.thumbnail_url_average = jsonObject.get("thumbnail_url_average").getAsString();
        }
        if (jsonObject.has("url_high")) {
            result.url_high = jsonObject.get("url_high").getAsString();
        }
        if (jsonObject.has("thumbnail_url_high")) {
            result.thumbnail_url_high = jsonObject.get("thumbnail_url_high").getAsString();
        }
        if (jsonObject.has("url_low")) {
            result.url_low = jsonObject.get("url_low").getAsString();
        }
        if (jsonObject.has("thumbnail_url_low")) {
            result.thumbnail_url_low = jsonObject.get("thumbnail_url_low").getAsString();
        }

        // Score never comes from the JSON, so every freshly parsed Result holds -1 here rather
        // than the default zero.
        result.score = -1;
        return result;
    }
}
