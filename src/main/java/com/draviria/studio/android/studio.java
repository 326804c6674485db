package com.draviria.studio.android;

import android.os.Bundle;
import android.view.View;

/** The normal, right-handed pad: studioKidal's screen mirrored left to right. */
public class studio extends studioKidal {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
	}
}
