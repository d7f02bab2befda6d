package com.ralrarix.datastore;

public final class R {
  private R() {
  }
}
