/*
 * Concrete presenter for GrowthContract that adds no members of its own.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.zenlalix.teachers.mvp.contract.GrowthContract;

public class GrowthPresenter extends GrowthContract.Presenter {
}
