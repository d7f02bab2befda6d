package com.ralrarix.network;

public final class R {
  private R() {}
}
