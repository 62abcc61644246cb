/*
 * Opens the joke at the ReadMoreListener's position through the adapter's JokeClickListener when
 * an expanded card is tapped.
 */
package app.jokes.ui;

import android.view.View;

import app.sms2.Message;

class ItemClickListener implements View.OnClickListener {
    final ReadMoreListener readMoreListener ;

    ItemClickListener(ReadMoreListener listener) {
        this.readMoreListener = listener;
    }

    @Override
    public void onClick(View v) {
        readMoreListener.adapter.clickListener.onItemClick((Message) readMoreListener.adapter.jokes.get(readMoreListener.position) );
    }
}
