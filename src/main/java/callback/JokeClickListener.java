package callback;

import app.sms2.Message;

/**
 * Told which favourite was tapped, to open it in the reader.
 */
public interface JokeClickListener {
    void onItemClick(Message message);
}
