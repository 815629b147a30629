/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.ixveria.org.models;

public class ConfigModel {
}
