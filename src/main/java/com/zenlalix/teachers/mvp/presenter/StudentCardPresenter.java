/*
 * Declares a student card presenter with no requests of its own.
 */
package com.zenlalix.teachers.mvp.presenter;

import com.zenlalix.teachers.mvp.contract.StudentCardContract;

public class StudentCardPresenter extends StudentCardContract.Presenter{
}
