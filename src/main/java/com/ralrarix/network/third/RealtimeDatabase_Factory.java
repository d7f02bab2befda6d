/*
 * Supplies RealtimeDatabase objects with no dependencies; create() returns one lazily built shared
 * factory, and each get() goes through newInstance to construct a new database object.
 */
package com.ralrarix.network.third;

import dagger.internal.Factory;

public final class RealtimeDatabase_Factory implements Factory<RealtimeDatabase> {
  @Override
  public RealtimeDatabase get() {
    return newInstance();
  }

  public static RealtimeDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealtimeDatabase newInstance() {
    return new RealtimeDatabase();
  }

  private static final class InstanceHolder {
    private static final RealtimeDatabase_Factory INSTANCE = new RealtimeDatabase_Factory();
  }
}
