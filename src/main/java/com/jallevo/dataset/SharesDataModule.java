/*
 * Declares, under the UserScope annotation, two abstract methods that pair SharesDataSetProvider
 * and ShareDataSetLoader with the interface types they are exposed as.
 */
package com.jallevo.dataset;

import com.jallevo.graph.UserScope;

public abstract class SharesDataModule {
  @UserScope
  public abstract DataSetProvider<ShareDataSet, ShareDataSetRule> provideDataSetProvider$shares_release(
      SharesDataSetProvider dataSetProvider);

  @UserScope
  public abstract DataSetLoader<ShareDataSet, ShareDataSetRule> provideDataSetLoader$shares_release(
      ShareDataSetLoader dataSetLoader);
}
