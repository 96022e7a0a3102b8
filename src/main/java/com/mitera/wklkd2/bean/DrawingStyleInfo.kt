/*
 * Plain mutable holder pairing a style name with an Int image.
 */
package com.mitera.wklkd2.bean

class DrawingStyleInfo (var name:String, var image:Int){

}
