package net.prilenor;

import ads.AdsHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one JSON object into a ConfigBundle; malformed or missing entries surface as
 * JSONException.
 */
public interface JsonParser {
    /** Builds a ConfigBundle from a JSON object. */
    ConfigBundle parse(AdsHelper ctx, JSONObject root) throws JSONException;
}
