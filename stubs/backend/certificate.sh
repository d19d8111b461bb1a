#!/bin/bash
# placeholder until the backend is written
exit 0
