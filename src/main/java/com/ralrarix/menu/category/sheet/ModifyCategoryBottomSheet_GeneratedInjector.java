/*
 * Declares the single method through which an injector fills a ModifyCategoryBottomSheet's
 * injected members.
 */
package com.ralrarix.menu.category.sheet;

public interface ModifyCategoryBottomSheet_GeneratedInjector {
    void injectModifyCategoryBottomSheet(ModifyCategoryBottomSheet modifyCategoryBottomSheet);
}
