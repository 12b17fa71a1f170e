/*
 * Turns a Spinner's events into open and close callbacks: a released touch reports opening, and
 * any selection or empty selection reports closing.
 */
package com.DalveVik.Utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public abstract class OnOpenListener implements View.OnTouchListener,
		AdapterView.OnItemSelectedListener {

	public OnOpenListener(Spinner sp) {
		sp.setOnTouchListener(this);
		sp.setOnItemSelectedListener(this);
	}

	public abstract void onOpen();

	public abstract void onClose();

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP)
			onOpen();
		// Returning false leaves the touch unconsumed, so the spinner still opens its dropdown.
		return false;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapter, View view, int position,
			long id) {
		onClose();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapter) {
		onClose();
	}
}
