/*
 * Callback that delivers a course, whether it modifies an existing entry, and that entry's
 * position.
 */
package com.example.generalforeigners.callback

import com.example.generalforeigners.bean.CoursesBean

interface ClassAddCourses {
    fun onAddCourses(coursesBean: CoursesBean,isModify: Boolean,isModifyPosition:Int)
}
