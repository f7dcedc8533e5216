package model;

/**
 * The options part of a register request; the register call sends it empty.
 */
public class ExtraInfo {
}
