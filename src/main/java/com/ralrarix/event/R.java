package com.ralrarix.event;

public final class R {
  private R() {
  }
}
