/*
 * Interface through which a Dagger component injects the fields of an IntegratedService.
 */
package com.ralrarix.service;

public interface IntegratedService_GeneratedInjector {
  void injectIntegratedService(IntegratedService integratedService);
}
