/*
 * Concrete presenter for DynamincDetailContract that adds no members of its own.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.zenlalix.teachers.mvp.contract.DynamincDetailContract;

public class DynamincDetailPresenter extends DynamincDetailContract.Presenter {
}
