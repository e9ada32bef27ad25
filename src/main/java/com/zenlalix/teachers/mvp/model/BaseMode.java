package com.zenlalix.teachers.mvp.model;

/**
 * 基类bean
 */
public class BaseMode {

}
