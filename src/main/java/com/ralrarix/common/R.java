package com.ralrarix.common;

public final class R {
  private R() {
  }
}
