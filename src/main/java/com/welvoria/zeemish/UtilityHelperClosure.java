/*
 * Dialog click listener holding the UtilityHelper it was built with; clicks run no code.
 */
package com.welvoria.zeemish;

import android.content.DialogInterface;

class UtilityHelperClosure implements DialogInterface.OnClickListener {

	final UtilityHelper utilityHelper;

	UtilityHelperClosure(UtilityHelper outer) {
		utilityHelper = outer;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
