/*
 * Declares an empty final class with no members.
 */
package com.syledex.passorder_boss;

public final class GlobalApplication_ComponentTreeDeps {
}
