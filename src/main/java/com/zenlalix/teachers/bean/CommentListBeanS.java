/*
 * Empty class; it declares no fields or methods.
 */
package com.zenlalix.teachers.bean;

public class CommentListBeanS {


}
