/*
 * Dagger singleton component built from YoutubeModule; it declares no provision methods.
 */
package com.lannoren.appmakerstorenative.di;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = YoutubeModule.class)
public interface YoutubeComponent {
}
