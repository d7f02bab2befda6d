package com.ralrarix.data;

public final class R {
	private R() {}

}
