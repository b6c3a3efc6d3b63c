package app.model;

import com.jess.arms.mvp.IModel;

/** The supertype of the contracts' model interfaces: an MVPArms model. */
public interface BaseModel extends IModel {
}
