/*
 * Carries a ResultCallback binder across a Parcel and routes each incoming send call to onResult.
 * On the writing side, a CallbackStub is created lazily and its binder is written. On the reading
 * side, the binder is turned back into a callback object. A send call posts a ResultRunnable when
 * a handler is present and otherwise calls onResult directly on the calling thread.
 */
package app.billing.receiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class BinderCallback implements Parcelable {
    public final Handler handler = null;

    public ResultCallback callback;

    public class CallbackStub extends ResultCallback.Stub {
        @Override
        public void send(int apiResponseCode, Bundle data) {
            Handler handler = BinderCallback.this.handler;
            if (handler != null) {
                handler.post(new ResultRunnable(apiResponseCode, data));
            } else {
                BinderCallback.this.onResult(apiResponseCode, data);
            }
        }
    }

    public class ResultRunnable implements Runnable {
        public final Bundle data;
        public final int resultCode;

        public ResultRunnable(int resultCode, Bundle data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        @Override
        public void run() {
            BinderCallback.this.onResult(this.resultCode, this.data);
        }
    }

    public static final Creator<BinderCallback> CREATOR = new Creator<BinderCallback>() {
        @Override
        public BinderCallback createFromParcel(Parcel parcel) {
            return new BinderCallback(parcel);
        }

        @Override
        public BinderCallback[] newArray(int size) {
            return new BinderCallback[size];
        }
    };

    public BinderCallback(Parcel parcel) {
        // Because the rebuilt object already has a callback, writing it to a parcel again sends
        // this same binder and does not create a new stub.
        callback = ResultCallback.Stub.asInterface(parcel.readStrongBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Does nothing in this class. An override receives the response code and bundle from each send
     * call.
     */
    public void onResult(int apiResponseCode, Bundle data) {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Synchronized so that two concurrent writes create at most one stub and both write the
        // same binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new CallbackStub();
            }
            out.writeStrongBinder(this.callback.asBinder());
        }
    }
}
