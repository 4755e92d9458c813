/*
 * Shared bodies for small Rx classes. Emit helpers push a value, an asset's text or an error into
 * a FlowableEmitter; scheduler helpers choose where subscription and delivery run; error sinks
 * log, and reportError also shows a toast. The asset reader and reportError depend on
 * AppContextHolder having been set by the Application.
 */
package app.calendar.almanac;

import android.util.Log;
import android.widget.Toast;

import com.calendar.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The bodies behind the Rx helper classes: emitters, transformers and error consumers.
 */
public final class RxFlowHelper {
  private static final String TAG = "RxFlowHelper";

  private RxFlowHelper() {
  }

  public static void subscribeSource(ValueCallbackSource source, FlowableEmitter emitter) {
    source.subscribe(new EmitterValueCallback(emitter));
  }

  public static void subscribeSourceAlt(ValueCallbackSource source, FlowableEmitter emitter) {
    source.subscribe(new EmitterValueCallbackAlt(emitter));
  }

  /** Emits the value, and completes when the flag is true. */
  public static void deliverValue(FlowableEmitter emitter, Object value, boolean complete) {
    // With complete false the stream stays open for more values.
    emitter.onNext(value);
    if (complete) {
      emitter.onComplete();
    }
  }

  /** A true flag emits the value and completes; a false one fails with the value in the message. */
  public static void deliverValueAlt(FlowableEmitter emitter, Object value, boolean success) {
    if (success) {
      emitter.onNext(value);
      emitter.onComplete();
    } else {
      // The message uses the value's string form, e.g. "failed: null" for a null value.
      emitter.onError(new IllegalStateException("failed: " + value));
    }
  }

  /** Emits the value unless it is null, then completes. */
  public static void emitObject(Object value, FlowableEmitter emitter) {
    // A null value gives an empty stream that still completes.
    if (value != null) {
      emitter.onNext(value);
    }
    emitter.onComplete();
  }

  /** Emits the named asset as UTF-8 text, or fails when it can't be read. */
  public static void emitNamed(String name, FlowableEmitter emitter) {
    // try-with-resources closes the asset stream on both success and failure.
    try (InputStream in = AppContextHolder.getContext().getAssets().open(name)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int read;
      // Reads up to 4096 bytes at a time until -1; a 10,000-byte asset takes at least three reads.
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
      // Decodes only after all bytes are collected, so a multi-byte UTF-8 character split across
      // two chunks is still read correctly.
      emitter.onNext(new String(out.toByteArray(), StandardCharsets.UTF_8));
      emitter.onComplete();
    } catch (IOException e) {
      emitter.onError(e);
    }
  }

  public static Flowable ioToMain(Flowable upstream) {
    // subscribeOn moves the subscription, and so the create source's work, to io; observeOn moves
    // onNext, onError and onComplete to the main thread.
    return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  public static Flowable computationToMain(Flowable upstream) {
    return upstream.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
  }

  public static Flowable toMainThread(Flowable upstream) {
    // There is no subscribeOn, so the source runs on whichever thread subscribes.
    return upstream.observeOn(AndroidSchedulers.mainThread());
  }

  public static void logError(Throwable error) {
    Log.e(TAG, "error", error);
  }

  /** Logs the error and tells the user that loading failed. */
  public static void reportError(Throwable error) {
    Log.e(TAG, "load failed", error);
    // A Toast needs a Looper thread; errors that come after observeOn(mainThread) arrive on the
    // main thread. It uses the application context, so no Activity is needed.
    Toast.makeText(AppContextHolder.getContext(), R.string.load_failed, Toast.LENGTH_SHORT).show();
  }
}
