/*
 * Declares the single method through which an injector fills an AddOptionsOfMenuActivity's
 * injected members.
 */
package com.ralrarix.menu.common.option.add;

public interface AddOptionsOfMenuActivity_GeneratedInjector {
    void injectAddOptionsOfMenuActivity(AddOptionsOfMenuActivity addOptionsOfMenuActivity);
}
