/*
 * Holds storage path prefixes under one shared root, each ending in a slash so a file name can be
 * appended directly to form a full path.
 */
package com.example.generalforeigners.utile

object Uploadkey {

    val avatar="pwyd/avatar/"
    val photo="pwyd/photo/"
    val answerPhoto="pwyd/answerPhoto/"
    val  questionPhoto="pwyd/questionPhoto/"
    /**
     * The courseFile prefix further down nests inside this one, so anything addressed by this
     * prefix also covers the course files.
     */
    val  course="pwyd/course/"
    val  video="pwyd/video/"
    val  classhour="pwyd/classhour/"
    val  banner="pwyd/banner/"
    val  icon="pwyd/icon/"
    val  instructReq="pwyd/instructReq/"
    val  instructRespImage="pwyd/instructResp/"


    /**
     * desc 分组文件
     */
    val  cooperation="pwyd/cooperation/"
    /**
     * desc 课程文件
     */
    val  courseFile="pwyd/course/file/"
}
