package com.cylafen.sharit.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One row per label, in list order.
 */
public class PopupAppAdapter extends ArrayAdapter {
	public PopupAppAdapter(Context context, ArrayList labels) {
		super(context, android.R.layout.simple_list_item_1, labels);
	}
}
