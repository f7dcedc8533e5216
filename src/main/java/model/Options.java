package model;

/**
 * The payload part of a register request; the register call sends it empty.
 */
public class Options {
}
