package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ReviewResultReceiver extends ResultReceiver {
  public final q5.h_2 callback;

  public ReviewResultReceiver(Handler handler, q5.h_2 callback) {
    super(handler);
    this.callback = callback;
  }

  @Override
  public final void onReceiveResult(int resultCode, Bundle resultData) {
    // The result code and data are ignored. Every result reaches the callback as null.
    callback.d(null);
  }
}
