/*
 * Concrete presenter for GroupListContract that adds no members of its own.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.zenlalix.teachers.mvp.contract.GroupListContract;

public class GroupListPresenter extends GroupListContract.Presenter {
}
