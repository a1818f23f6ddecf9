/*
 * Empty Model and View2: neither adds anything to IModel or IView.
 */
package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BlankContractE {
    interface Model extends IModel{

    }

    interface View2 extends IView{

    }
}
