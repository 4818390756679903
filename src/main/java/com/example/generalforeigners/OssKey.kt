/*
 * Holds the object-storage endpoint address as one shared constant.
 */
package com.example.generalforeigners

object OssKey {
    val endpoint = "http://oss-cn-beijing.aliyuncs.com"
}
