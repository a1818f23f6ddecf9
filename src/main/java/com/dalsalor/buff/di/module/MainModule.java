package com.dalsalor.buff.di.module;

import com.dalsalor.buff.di2.GameCollectionTopicModule2;
import com.dalsalor.buff.mvp.contract.HomeContract;

/**
 * The main screen's module: holds MainActivity as the home view; the home model comes from
 * {@link GameCollectionTopicModule2}.
 */
public class MainModule extends GameCollectionTopicModule2 {

    public MainModule(HomeContract.View2 view) {
        super(view);
    }
}
