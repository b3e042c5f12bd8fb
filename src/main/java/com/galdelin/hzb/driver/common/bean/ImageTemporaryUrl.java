package com.galdelin.hzb.driver.common.bean;

/**
 * 图片临时访问地址的返回结果（接口 getTemporaryUrl，无调用方读取其内容）
 */
public class ImageTemporaryUrl extends BasePOJO {
}
