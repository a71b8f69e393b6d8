package com.melvivio.nfilter.command.view;

public interface NFilterExceptionListener {
	public void onException();
}
