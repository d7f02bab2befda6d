/*
 * Declares the single method through which an injector fills a ModifyCategorySequenceActivity's
 * injected members.
 */
package com.ralrarix.menu.category.sequence;

public interface ModifyCategorySequenceActivity_GeneratedInjector {
    void injectModifyCategorySequenceActivity(ModifyCategorySequenceActivity modifyCategorySequenceActivity);
}
