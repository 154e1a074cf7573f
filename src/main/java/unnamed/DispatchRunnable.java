/*
 * Packs a target and two arguments into a Runnable, so that one deferred call can be handed to any
 * code that accepts a Runnable. The kind, fixed at construction, picks that call from seven cases:
 * a Room query interceptor call, audio and video renderer events, a media source event, settable
 * future work, an error dialog, or Retrofit callback delivery. Each case casts the three stored
 * objects to the types it expects, so a kind paired with the wrong objects fails with
 * ClassCastException when run is called.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.room.QueryInterceptorDatabase;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.common.util.concurrent.SettableFuture;
import com.ralmevia.R;
import com.ralmevia.utils.Utils;

import java.io.IOException;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.c$b$a;

public final class DispatchRunnable implements Runnable {
   /**
    * Values 0 to 5 each have their own case, and any other value falls to Retrofit callback
    * delivery.
    */
   public final int kind;
   /**
    * The receiver of the call: the database, dispatcher, future, activity or wrapped callback,
    * depending on kind.
    */
   public final Object target;
   public final Object firstArg;
   public final Object secondArg;

   public DispatchRunnable(Object target, int kind, Object firstArg, Object secondArg) {
      this.kind = kind;
      this.target = target;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object secondArg = this.secondArg;
      Object firstArg = this.firstArg;
      Object target = this.target;
      switch(kind) {
      case 0:
         QueryInterceptorDatabase.e((QueryInterceptorDatabase)target, (String)firstArg, (List)secondArg);
         return;
      case 1:
         // Kinds 1 and 4 pass the same Format and DecoderReuseEvaluation pair and differ only in
         // whether an audio or a video dispatcher receives it.
         AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher)target, (Format)firstArg, (DecoderReuseEvaluation)secondArg);
         return;
      case 2:
         MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher)target, (MediaSourceEventListener)firstArg, (MediaLoadData)secondArg);
         return;
      case 3:
         // Here secondArg goes through without a cast, so it can be of any type.
         Util.b((SettableFuture)target, (Runnable)firstArg, secondArg);
         return;
      case 4:
         VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher)target, (Format)firstArg, (DecoderReuseEvaluation)secondArg);
         return;
      case 5:
         // Kind 5 shows a non-cancelable error dialog on the activity, with firstArg as its
         // message and secondArg as the handler for its close button.
         Activity activity = (Activity)target;
         String message = (String)firstArg;
         DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener)secondArg;
         Utils utils = Utils.INSTANCE;
         // The dialog is built here, but its views exist only after builder.show() below, which is
         // why the divider lookup chains directly off show.
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         // Because setCancelable(false) is set, the back button and outside touches do not dismiss
         // the dialog; only the negative button labeled from R.string.label_close does.
         builder.setMessage(message).setTitle("Error").setCancelable(false).setIcon(android.R.drawable.ic_dialog_alert).setNegativeButton(activity.getString(R.string.label_close), listener);
         // Tint the platform title divider, if the dialog theme has one.
         View divider = builder.show().findViewById(activity.getResources().getIdentifier("titleDivider", "id", "android"));
         if(divider != null) {
            divider.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
         }

         return;
      default:
         // In the default case, target wraps the call, firstArg is the user's callback and
         // secondArg is the response to deliver.
         c$b$a wrappedCallback = (c$b$a)target;
         Callback callback = (Callback)firstArg;
         Response response = (Response)secondArg;
         // The underlying call is reached through the wrapper's outer-instance field.
         retrofit2.c.b call = wrappedCallback.this$0;
         // A call canceled before delivery reports a failure instead of its response.
         if(call.b.isCanceled()) {
            // The pending response is dropped, and the callback receives a new IOException with
            // the message Canceled.
            callback.onFailure(call, new IOException("Canceled"));
         } else {
            callback.onResponse(call, response);
         }
         return;
      }
   }
}
