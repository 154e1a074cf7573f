/*
 * Binds the text_input_password layout, whose LinearLayoutCompat root holds one required edit
 * text, pass_edit_text. inflate builds the view tree and hands it to bind. bind locates the edit
 * text below the root and throws with its resource name if it is absent.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class TextInputPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText passEditText;

  public TextInputPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText passEditText) {
    this.rootView = rootView;
    this.passEditText = passEditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a real parent still gives the root layout parameters
    // from that parent. Attaching happens separately, so the returned binding is built the same
    // way whether or not it is attached, and attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.text_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pass_edit_text;
      AppCompatEditText passEditText = ViewBindings.findChildViewById(rootView, id);
      if (passEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws.
      return new TextInputPasswordBinding((LinearLayoutCompat) rootView, passEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
