/*
 * Contract for a source that loads a request against a base target, reporting through a callback,
 * and exposes its source string and length.
 */
package app.contract;

import request.Request;

import target.Target;

import callback.Callback;

public interface TextSource {
    void load(Request request, Target baseTarget, Callback callback);

    String getSource();

    int length();
}
