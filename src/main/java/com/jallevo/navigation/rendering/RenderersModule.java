package com.jallevo.navigation.rendering;

import com.jallevo.model.PCFile;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module that makes PCFileRowRenderer the injected RowRenderer for PCFile items.
 */
@Module
public abstract class RenderersModule
{
	@Binds
	abstract RowRenderer<PCFile> bindFileRenderer(PCFileRowRenderer fileRenderer);
}
