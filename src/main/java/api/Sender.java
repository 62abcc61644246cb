/*
 * Contract for sending a Gson JSON object and returning an untyped result.
 */
package api;

import com.google.gson.JsonObject;

public interface Sender {
    Object send(JsonObject body);
}
