/*
 * Single-method callback that passes an NFilterTO to the implementer.
 */
package com.melvivio.nfilter.command.view;

public interface NFilterOnClickListener {
	public void onFilterClick(NFilterTO to);
}
