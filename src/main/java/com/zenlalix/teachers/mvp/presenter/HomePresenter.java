/*
 * Concrete presenter for HomeContract that adds no members of its own.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.zenlalix.teachers.mvp.contract.HomeContract;

public class HomePresenter extends HomeContract.Presenter {
}
