/*
 * When the watched view gains focus, selects all text in form.xEdit, whichever view the listener
 * is attached to.
 */
package com.android.Survey;

import android.view.View;

final class FocusSelectAllListener implements View.OnFocusChangeListener
{
  final Sd form;
  
  FocusSelectAllListener(Sd sd)
  {
	  form = sd;
  }

  public final void onFocusChange(View v, boolean hasFocus)
  {
    if (hasFocus) {
      form.xEdit.selectAll();
    }
  }
}
