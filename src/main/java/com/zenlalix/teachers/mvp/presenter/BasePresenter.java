/*
 * Concrete presenter for BaseContract that adds no members of its own.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.zenlalix.teachers.mvp.contract.BaseContract;

public class BasePresenter extends BaseContract.Presenter{
}
