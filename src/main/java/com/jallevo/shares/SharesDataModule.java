/*
 * Dagger module for the shares data set: its two abstract methods bind ShareDataSetLoader as the
 * loader and SharesDataSetProvider as the provider for ShareDataSet and ShareDataSetRule, and
 * @UserScope keeps one instance of each per user-scoped component.
 */
package com.jallevo.shares;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.graph.UserScope;
import com.jallevo.shares.model.ShareDataSet;
import com.jallevo.shares.model.ShareDataSetLoader;
import com.jallevo.shares.model.ShareDataSetRule;
import com.jallevo.shares.model.SharesDataSetProvider;

public abstract class SharesDataModule {
   public static final int $stable = 0;

   @UserScope
   public abstract DataSetLoader<ShareDataSet, ShareDataSetRule> provideDataSetLoader(ShareDataSetLoader implementation);

   @UserScope
   public abstract DataSetProvider<ShareDataSet, ShareDataSetRule> provideDataSetProvider(SharesDataSetProvider implementation);
}
